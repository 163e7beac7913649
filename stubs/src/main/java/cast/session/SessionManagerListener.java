// Stand-in for the Cast framework (renamed in the bundled SDK): the ISessionManagerListener interface.
package cast.session;

import android.os.IInterface;

public interface SessionManagerListener extends IInterface {
}
