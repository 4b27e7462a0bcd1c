/*
 * Wraps a single integer count as BaseModel's payload; num stays 0 unless filled.
 */
package com.garnobex.union.model.net;

public class VerifyModel extends BaseModel<VerifyModel.Verify> {

    public static class Verify {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
