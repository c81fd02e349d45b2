/*
 * Runs a Task on AsyncTask's worker thread, calls run there and passes the returned object to
 * onResult on the UI thread; a null task yields null and no callback.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

public class BackgroundTask extends AsyncTask<Integer,Integer,Object>{


    public Context context;
    public Task task;

    public BackgroundTask(Context context,Task task){
        this.context = context;
        this.task = task;
    }
    @Override
    public Object doInBackground(Integer... integers) {
        if (task != null){
            return task.run();
        }
        return null;
    }

    @Override
    public void onPostExecute(Object o){
        if (task !=null){
            task.onResult(o);
        }
    }

}
