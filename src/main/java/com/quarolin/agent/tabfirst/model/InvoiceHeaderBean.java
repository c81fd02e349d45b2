/*
 * Invoice header data: key/value rows plus company name, agreement link and notes as plain
 * strings.
 */
package com.quarolin.agent.tabfirst.model;

import java.util.List;

public class InvoiceHeaderBean {
    public List<InvoiceHeaderItemBean> invoiceHeader;
    public String companyName;
    public String enterpriseAgreementUrl;
    public String notes;

    public static class InvoiceHeaderItemBean {
        public String key;
        public String value;
    }
}
