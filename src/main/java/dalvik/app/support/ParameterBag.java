/*
 * String-keyed parameter map backed by a ConcurrentHashMap, whose setter doubles as a remover;
 * clone builds a separate map so copies don't share entries.
 */
package dalvik.app.support;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public class ParameterBag extends ParameterBase implements Serializable, Cloneable {
    // <editor-fold defaultstate="collapsed" desc="Properties">
    public Map<String, Object> parameters = new ConcurrentHashMap<>();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Implementation">

    public ParameterHolder setParameter(String key, Object obj) {
        // A null key is ignored and a null value removes the key, since ConcurrentHashMap rejects
        // nulls in either place; the bag itself is returned for chaining.
        if (key == null) {
            return this;
        } else if (obj != null) {
            //Store object
            this.parameters.put(key, obj);
        } else {
            //Remove object
            this.parameters.remove(key);
        }

        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        //Create new Object
        ParameterBag bag = (ParameterBag) super.clone();
        // super.clone() copies only the field reference, so without this the clone and the
        // original would share one map; the values themselves are still shared.
        bag.parameters = new ConcurrentHashMap<>();
        //Copy values
        for (Map.Entry<String, Object> stringObjectEntry : this.parameters.entrySet()) {
            bag.setParameter(stringObjectEntry.getKey(), stringObjectEntry.getValue());
        }
        return bag;
    }

    // <editor-fold defaultstate="collapsed" desc="toString">
    @Override
    public String toString() {
        return Messages.builder("[parameters=").append(parameters).append("]").toString();
    }
    // </editor-fold>
    // </editor-fold>
}
