package com.garnobex.union.model.net;

import com.garnobex.union.model.bean.Industry;

/**
 * <p><b>描述: 商家行业模型</b></p>
 */
public class IndustryModel extends BaseModel<Industry> {}
