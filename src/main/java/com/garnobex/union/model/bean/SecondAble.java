/*
 * Implementers return children that are themselves SecondAble, giving nested levels.
 */
package com.garnobex.union.model.bean;

import java.util.List;

public interface SecondAble {
    List<? extends SecondAble> second();
}
