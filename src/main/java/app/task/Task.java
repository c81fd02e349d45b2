/*
 * Contract used by BackgroundTask, splitting work into a background run and a UI-thread result
 * handler.
 */
package app.task;

public interface Task{
//    子线程里的运行的耗时操作
    Object run();
//    run方法的结果返回UI线程
    void onResult(Object obj);
}
