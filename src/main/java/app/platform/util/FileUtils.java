/*
 * Sizes, checks and deletes files and directories. delete and clearDir call each other, so a
 * directory is emptied depth-first before it is removed. A null path becomes a null File, which
 * every method treats as missing.
 */
package app.platform.util;

import java.io.File;

/**
 * 文件与目录：大小、删除、清空
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static File getFile(String path) {
        return path == null ? null : new File(path);
    }

    /** 文件或目录（含子目录）的字节数 */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable directory, so such an entry adds 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static long getFolderSize(String path) {
        return getFolderSize(getFile(path));
    }

    public static long getSize(String path) {
        return getFolderSize(path);
    }

    /** 目录存在且不为空 */
    public static boolean hasContent(String path) {
        File file = getFile(path);
        String[] names = file == null ? null : file.list();
        // A plain file gives false, since list returns null for it.
        return names != null && names.length > 0;
    }

    /** 删除文件或目录（含其内容） */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // For a plain file clearDir finds no children and does nothing. A directory must be empty
        // before File.delete can remove it.
        clearDir(file);
        // The result only says whether this top entry was removed.
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return delete(getFile(path));
    }

    public static boolean deleteDir(String path) {
        return delete(getFile(path));
    }

    public static boolean deleteFolder(String path) {
        return delete(getFile(path));
    }

    /** 清空目录，保留目录本身 */
    public static void clearDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }
}
