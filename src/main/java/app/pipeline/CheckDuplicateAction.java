package app.pipeline;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import request.RequestContext;

/**
 * 对于相同的DiskKey，只有一个线程进行操作，如执行start后面的事件
 *
 */
public class CheckDuplicateAction extends BaseAction {

    @Override
    public String getName() {
        return "check_duplicate";
    }

    @Override
    public void execute(RequestContext context) {
        // Requests sharing a dedup key are queued on one list, so only the first one runs the
        // pipeline.
        String key = context.getDedupKey();
        Map<String, List<RequestContext>> runningTask = context.getEngine().getRunningTasks();
        // 放入队列的时候，如果是第一个，则执行下载流程，否则等待任务完成
        List<RequestContext> running = null;
        // The list is created and stored under the map's lock, so requests arriving together
        // share one list; it is stored again in case the pipeline that owned it finished meanwhile.
        synchronized (runningTask) {
            running = runningTask.get(key);
            if (running == null) {
                running = new LinkedList<>();
                runningTask.put(key, running);
            }
        }
        synchronized (running) {
            running.add(context);
            synchronized (runningTask) {
                runningTask.put(key, running);
            }
            // Later arrivals just wait in the list; SuccessAction or FailedAction notifies them
            // all.
            if (running.size() <= 1) {
                // 只有第一个任务才走后面的流程
                context.next(new CachePolicyAction());
            }
        }
    }

}
