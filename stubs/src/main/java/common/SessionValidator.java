// Stand-in for the Cast framework (renamed in the bundled SDK): checks that an analytics session exists.
package common;

import java.util.Objects;

public final class SessionValidator {
    private SessionValidator() {
    }

    public static void validate(Object session) {
        Objects.requireNonNull(session, "null reference");
    }
}
