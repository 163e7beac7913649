// Stand-in for the Cast framework (renamed in the bundled SDK): the ISessionProxy interface.
package cast.session;

import android.os.IInterface;

public interface SessionProxy extends IInterface {
}
