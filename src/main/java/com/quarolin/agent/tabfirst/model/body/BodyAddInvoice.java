/*
 * Request body for adding an invoice; fastjson serializes each public field under the key named in
 * its JSONField annotation.
 */
package com.quarolin.agent.tabfirst.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyAddInvoice {
    /**
     * Each JSON key is written exactly as the Java field name, so renaming a field here does not
     * change the wire key, but changing the annotation does.
     */
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "fileName")
    public String fileName;
    @JSONField(name = "salerName")
    public String salerName;
    @JSONField(name = "salerTaxCode")
    public String salerTaxCode;
    @JSONField(name = "buyerName")
    public String buyerName;
    @JSONField(name = "buyTaxCode")
    public String buyTaxCode;
    @JSONField(name = "totalAmt")
    public String totalAmt;
    @JSONField(name = "invoiceNo")
    public String invoiceNo;
    @JSONField(name = "invoicingDate")
    public String invoicingDate;
    @JSONField(name = "taxAmt")
    public String taxAmt;
    @JSONField(name = "nonTaxAmt")
    public String nonTaxAmt;
    /**
     * The constructor copies every argument as given, with no checks; amounts and the invoicing
     * date stay strings, so their formatting is left to the caller.
     */
    public BodyAddInvoice(String type, String fileName, String salerName, String salerTaxCode, String buyerName, String buyTaxCode, String totalAmt, String invoiceNo, String invoicingDate, String taxAmt, String nonTaxAmt) {
        this.type = type;
        this.fileName = fileName;
        this.salerName = salerName;
        this.salerTaxCode = salerTaxCode;
        this.buyerName = buyerName;
        this.buyTaxCode = buyTaxCode;
        this.totalAmt = totalAmt;
        this.invoiceNo = invoiceNo;
        this.invoicingDate = invoicingDate;
        this.taxAmt = taxAmt;
        this.nonTaxAmt = nonTaxAmt;
    }

}
