/*
 * Tests whether a value, cast to a List, holds at least one element.
 */
package dalvik.app.support;

import java.util.List;

public class ListNotEmptyPredicate implements ValuePredicate {
    public ListNotEmptyPredicate(ListSource source) {
    }

    @Override
    public boolean test(Object items) {
        return ((List<?>) items).size() > 0;
    }
}
