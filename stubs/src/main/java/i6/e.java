// Stand-in for a kotlinx.coroutines internal (R8-renamed): the shared empty array of waiting continuations.
package i6;

import kotlin.coroutines.Continuation;

public class e {
    public static final Continuation[] Q = new Continuation[0];
}
