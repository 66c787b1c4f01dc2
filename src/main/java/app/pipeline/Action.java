package app.pipeline;

import request.RequestContext;

/**
 * 执行的每一步action接口
 *
 */
public interface Action {

    /**
     * 返回本任务地信息
     *
     * @return 返回action的名字
     */
    String getName();

    /**
     * 执行逻辑
     */
    void execute(RequestContext context);

}
