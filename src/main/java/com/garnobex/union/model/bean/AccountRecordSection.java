/*
 * Adapts AccountRecord to SectionEntity, built either as a header with its text or as an item
 * holding a record; toString formats the object through ObjectFormatter.
 */
package com.garnobex.union.model.bean;

import com.garnobex.lib.adapter.entity.SectionEntity;
import com.garnobex.lib.alpha.util.ObjectFormatter;

public class AccountRecordSection extends SectionEntity<AccountRecord>{
    public AccountRecordSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AccountRecordSection(AccountRecord t) {
        super(t);
    }


    @Override
    public String toString() {
        return ObjectFormatter.LOVE.get().format(this);
    }
}
