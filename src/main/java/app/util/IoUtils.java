/*
 * Small stream and file helpers: closing without throwing, creating or deleting directory trees,
 * reading a stream fully, copying streams, and Java-serializing objects to and from byte arrays.
 * readBytes is built on copyStream. serialize and deserialize call closeQuietly in finally blocks,
 * so their streams are closed on both success and failure, and their failures return null instead
 * of throwing.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * IO相关
 * 
 */
public abstract class IoUtils {
    /**
     * 关闭,避免错误信息
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is accepted so finally blocks can pass streams that were never opened. Close errors
        // are printed and swallowed.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 确保文件目录存在
     * 
     * @return 目录已存在或创建成功时返回<code>true</code>
     */
    public static boolean ensureDir(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                return true;
            } else {
                // A plain file at the target path is deleted so mkdirs can create the directory in
                // its place. mkdirs also creates missing parents and returns false if creation
                // fails.
                file.delete();
            }
        }
        // 创建目录失败时返回false
        return file.mkdirs();
    }

    /**
     * 递归删除文件
     */
    public static boolean deleteRecursively(File file) {
        // Works depth-first: children are deleted before their directory, since File.delete fails
        // on a non-empty directory. A null or missing file is a no-op.
        if (file != null && file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();// 声明目录下所有的文件 files[];
                // listFiles returns null when the directory cannot be listed. The loop is then
                // skipped, but the directory's own delete is still attempted.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        // 遍历目录下所有的文件
                        deleteRecursively(files[i]);// 把每个文件 用这个方法进行迭代
                    }
                }
                file.delete();// 删除文件
            }
        }
        // Returns true in every case, so the result says nothing about whether the deletes
        // succeeded.
        return true;
    }

    /**
     * Method readBytes.
     * 
     * @param in
     *            InputStream
     * @return byte[]
     * @throws IOException
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The input stream is read to its end but not closed, so the caller keeps ownership of it.
        copyStream(in, baos);
        baos.close();
        return baos.toByteArray();
    }

    /**
     * Serialize the object
     */
    public static byte[] serialize(Object obj) {
        ObjectOutputStream obi = null;
        ByteArrayOutputStream bai = null;
        try {
            bai = new ByteArrayOutputStream();
            obi = new ObjectOutputStream(bai);// 用于存放输出的对象
            obi.writeObject(obj);
            // ObjectOutputStream buffers block data, so the flush is needed before toByteArray or
            // trailing bytes would be missing.
            obi.flush();
            byte[] buf = bai.toByteArray();
            return buf;
        } catch (IOException ie) {
            ie.printStackTrace();
            // This includes NotSerializableException, which is an IOException, so an object graph
            // with a non-Serializable member yields null.
            return null;
        } finally {
            closeQuietly(obi);
            closeQuietly(bai);
        }
    }

    /**
     * Deserialize the object
     */
    public static Object deserialize(byte[] buf) {
        // Null is also what a failed read or a serialized null produces, so callers cannot tell
        // these three cases apart.
        if (buf == null) {
            return null;
        }

        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            bis = new ByteArrayInputStream(buf);
            ois = new ObjectInputStream(bis);// 将对象读出
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(ois);
            closeQuietly(bis);
        }
    }

    /**
     * 将字节流写到指定的对象中
     * <p>内部通过4k的缓存不断循环读取inputStream的数据到byte字节组
     * 
     * @throws IOException
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Reads until read returns -1 and writes only the bytes actually read. For example, a
        // 10000-byte stream typically arrives as 4096, 4096 and 1808 bytes. Neither stream is
        // flushed or closed here.
        byte[] buffer = new byte[4096];
        int length = 0;
        while ((length = input.read(buffer)) != -1) {
            output.write(buffer, 0, length);
        }
    }
}
