package com.garnobex.union.model.net;

import com.garnobex.union.model.bean.AccountRecord;

/**
 * <p><b>描述: 账户记录</b></p>
 */
public class AccountRecordModel extends BaseModel<AccountRecord> {}
