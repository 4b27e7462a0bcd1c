/*
 * Base class giving subclasses a toString formatted through ObjectFormatter.
 */
package com.garnobex.union.model.bean;

import com.garnobex.lib.alpha.util.ObjectFormatter;

public class StringAble {

    @Override
    public String toString() {
        return ObjectFormatter.LOVE.get().format(this);
    }
}
