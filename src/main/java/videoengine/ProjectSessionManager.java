/*
 * One-method contract for finalizing the service; implementations decide what that means.
 */
package videoengine;

public interface ProjectSessionManager {
    public void finalizeService();
}
