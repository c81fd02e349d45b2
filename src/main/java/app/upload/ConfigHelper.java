/*
 * Holds a context and a ConfigListener. resolve passes its text argument to ErrorLogger.e, ignores
 * content and returns null.
 */
package app.upload;

import android.content.Context;

import app.log.ErrorLogger;

public class ConfigHelper {

    private Context context;
    private ConfigListener listener;

    public interface ConfigListener{
        void onDone();
        void onError(String error);
    }

    public ConfigHelper(Context context,ConfigListener listener){
        this.context = context;
        this.listener = listener;
    }

    public String resolve(String text,String content){
        ErrorLogger.e(text);
        return null;
    }
}
