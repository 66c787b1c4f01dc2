/*
 * Returns the given session list itself, unchanged, so filtering keeps every session.
 */
package app.cache2;

import app.session.SessionFilter;

import java.util.List;

public class IdentityListFilter implements SessionFilter {
    @Override
    public List filter(List sessions) {
        return sessions;
    }
}
