/*
 * Storage contract for log rows: add one, read all, or delete all.
 */
package log2;

import java.util.List;

public interface LogDao {
    void insert(LogEntity logEntity);

    List<LogEntity> getAll();

    void deleteAll();
}
