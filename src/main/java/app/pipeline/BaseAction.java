/*
 * Common base type that most of the pipeline's Action classes extend.
 */
package app.pipeline;

public abstract class BaseAction implements Action {


}
