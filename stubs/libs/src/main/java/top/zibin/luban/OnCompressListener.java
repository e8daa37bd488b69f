// Stand-in for Luban's OnCompressListener (top.zibin.luban, not served here): called on the main
// thread before compressing and with the result.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
