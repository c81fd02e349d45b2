/*
 * Holds a list of image paths and processes the one at index. uploadNext shows a toast, decodes
 * that path with FileUtils.decodeBitmap using 1024 by 1024, and saves the bitmap with
 * FileUtils.saveBitmap to temp.file in the external storage root. When the list is null or empty,
 * it calls onComplete on the listener instead. resume just calls uploadNext.
 */
package app.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import app.date.FileUtils;
import app.lib.android.utils.ToastUtils;

public class BatchUploader {

    private Context context;
    private ArrayList<String> files = null;
    private ArrayList<String> uploaded = null;
    private BatchListener listener;
    /**
     * Position in files of the path uploadNext handles; it starts at 0.
     */
    private int index = 0;

    public interface BatchListener{
        void onComplete();
        void onUploaded(ArrayList<String> upload);
    }

    public BatchUploader(Context context,ArrayList<String> files,BatchListener listener){

        this.context = context;
        this.files = files;
        this.listener = listener;

        // Starts empty for every new uploader.
        this.uploaded = new ArrayList<>();
    }

    private void uploadFile(String file){
        Bitmap bitmap = FileUtils.decodeBitmap(file, 1024,1024);
        // A fixed name in the external storage root, so each call overwrites the previous
        // temporary file.
        File bmpFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),"temp.file");
        FileUtils.saveBitmap(bitmap, bmpFile);

    }

    public void uploadNext(){
        if (files != null && files.size() > 0){
            ToastUtils.show("正在上传");

            String file = files.get(index);
            uploadFile(file);

        }else {
            if (listener != null){
                listener.onComplete();
            }
        }
    }

    public void resume(){
        uploadNext();
    }
}
