/*
 * Empties a directory depth first, removing files and then each emptied subdirectory, and
 * optionally removes the directory itself.
 */
package file;

import java.io.File;

/**
 * 清理缓存目录。
 */
public class CacheCleaner {

    /**
     * 递归删除 dir 下的所有文件；deleteSelf 为 true 时连 dir 本身一起删除。
     */
    public static void deleteFiles(File dir, boolean deleteSelf) {
        // A null or missing path returns quietly.
        if (dir == null || !dir.exists()) {
            return;
        }
        // listFiles is null for a plain file or on an I/O error; a plain file is still deleted
        // when deleteSelf is true.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteFiles(child, true);
                } else {
                    // Failed deletes are ignored, and a directory that is still non-empty then
                    // also fails to delete.
                    child.delete();
                }
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }
}
