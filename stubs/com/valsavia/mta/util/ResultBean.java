// Stand-in for the maker's web-API result (com.valsavia.mta.util): the data a signed answer
// carries.
package com.valsavia.mta.util;

public class ResultBean {
    private String result_data;

    public String getResult_data() {
        return result_data;
    }
}
