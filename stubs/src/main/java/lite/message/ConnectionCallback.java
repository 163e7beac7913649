// Stand-in for a Play services binder callback named by RemoteCalls.
package lite.message;

import android.os.IInterface;

public interface ConnectionCallback extends IInterface {
}
