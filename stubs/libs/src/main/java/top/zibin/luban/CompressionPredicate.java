// Stand-in for Luban's CompressionPredicate (top.zibin.luban, not served here): says whether the
// image at a path is compressed (true) or passed through unchanged (false).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
