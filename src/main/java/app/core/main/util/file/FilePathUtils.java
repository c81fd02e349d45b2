/*
 * A file Uri returns its own path. For a content Uri, the copy is named after the provider's
 * display name, or a timestamp name if none is found. An existing cache file of that name is
 * overwritten.
 */
package app.core.main.util.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把选择器返回的 Uri 转成本地文件路径；取不到时返回 ""。
 * content:// 的内容复制到缓存目录后返回副本路径。
 */
public class FilePathUtils {

    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return "";
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return "";
        String name = "file_" + System.currentTimeMillis();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                String displayName = new File(c.getString(0)).getName();
                // getName keeps only the last path part, so "a/b.jpg" gives "b.jpg". An empty
                // name, ".", or ".." keeps the timestamp name.
                if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) name = displayName;
            }
        } catch (Exception ignored) {
        }
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return "";
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
