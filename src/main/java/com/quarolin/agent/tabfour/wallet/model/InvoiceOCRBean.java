/*
 * Carries the fields of one recognised invoice as text, with a getter and a setter per field and
 * no other behaviour. Amounts, tax, dates and codes are all kept as Strings exactly as given. No
 * parsing, rounding or validation happens here, and any field may be null until it is set. The
 * class implements the marker interface PreventProguard.
 */
package com.quarolin.agent.tabfour.wallet.model;

/**
 * PreventProguard has no members, so implementing it adds no behaviour; only code or build rules
 * that look for that type can react to it.
 */
public class InvoiceOCRBean implements PreventProguard {

    /**
     * Fields are private and reachable only through the accessors below; each starts as null.
     */
    private String checkCode;

    private String drawer;

    private String formType;

    /**
     * Pre-tax amount, tax and total are independent Strings, and nothing here checks that
     * invoiceAmountPreTax plus invoiceTax equals totalAmount. A caller that needs arithmetic must
     * parse them, for example "100.00" through new BigDecimal, and handle null or malformed text
     * itself.
     */
    private String invoiceAmountPreTax;

    private String  invoiceCode;

    /**
     * invoiceDate is plain text with no format enforced, so sorting or comparing dates needs
     * parsing by the caller.
     */
    private String invoiceDate;

    private String invoiceDetails;

    private String invoiceNumber;

    private String invoiceTax;

    private String invoiceType;

    private String machineCode;

    private String passwordArea;

    private String printedInvoiceCode;

    private String printedInvoiceNumber;

    private String purchaserBankAccountInfo;

    private String purchaserContactInfo;

    private String purchaserName;

    private String purchaserTaxNumber;

    private String recipient;

    private String remarks;

    private String reviewer;

    private String sellerBankAccountInfo;

    private String sellerContactInfo;

    private String sellerName;

    private String sellerTaxNumber;

    private String specialTag;

    private String title;

    private String totalAmount;

    /**
     * Stored separately from totalAmount and never derived from it, so the two can disagree.
     */
    private String totalAmountInWords;


    /**
     * Getters return the stored reference unchanged; a field that was never set returns null.
     */
    public String getCheckCode() {
        return checkCode;
    }

    public String getDrawer() {
        return drawer;
    }

    public String getFormType() {
        return formType;
    }

    public String getInvoiceAmountPreTax() {
        return invoiceAmountPreTax;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceDetails() {
        return invoiceDetails;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getPasswordArea() {
        return passwordArea;
    }

    public String getPrintedInvoiceCode() {
        return printedInvoiceCode;
    }

    public String getPrintedInvoiceNumber() {
        return printedInvoiceNumber;
    }

    public String getPurchaserBankAccountInfo() {
        return purchaserBankAccountInfo;
    }

    public String getPurchaserContactInfo() {
        return purchaserContactInfo;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getPurchaserTaxNumber() {
        return purchaserTaxNumber;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReviewer() {
        return reviewer;
    }

    public String getSellerBankAccountInfo() {
        return sellerBankAccountInfo;
    }

    public String getSellerContactInfo() {
        return sellerContactInfo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerTaxNumber() {
        return sellerTaxNumber;
    }

    public String getSpecialTag() {
        return specialTag;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountInWords() {
        return totalAmountInWords;
    }

    /**
     * Setters overwrite without checks and accept null or empty text; a later call replaces the
     * earlier value.
     */
    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    /**
     * Setting the pre-tax amount does not update invoiceTax or totalAmount; each one must be set
     * on its own.
     */
    public void setInvoiceAmountPreTax(String invoiceAmountPreTax) {
        this.invoiceAmountPreTax = invoiceAmountPreTax;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceDetails(String invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setPasswordArea(String passwordArea) {
        this.passwordArea = passwordArea;
    }

    public void setPrintedInvoiceCode(String printedInvoiceCode) {
        this.printedInvoiceCode = printedInvoiceCode;
    }

    public void setPrintedInvoiceNumber(String printedInvoiceNumber) {
        this.printedInvoiceNumber = printedInvoiceNumber;
    }

    public void setPurchaserBankAccountInfo(String purchaserBankAccountInfo) {
        this.purchaserBankAccountInfo = purchaserBankAccountInfo;
    }

    public void setPurchaserContactInfo(String purchaserContactInfo) {
        this.purchaserContactInfo = purchaserContactInfo;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserTaxNumber(String purchaserTaxNumber) {
        this.purchaserTaxNumber = purchaserTaxNumber;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setSellerBankAccountInfo(String sellerBankAccountInfo) {
        this.sellerBankAccountInfo = sellerBankAccountInfo;
    }

    public void setSellerContactInfo(String sellerContactInfo) {
        this.sellerContactInfo = sellerContactInfo;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerTaxNumber(String sellerTaxNumber) {
        this.sellerTaxNumber = sellerTaxNumber;
    }

    public void setSpecialTag(String specialTag) {
        this.specialTag = specialTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * totalAmountInWords is not refreshed here, so a caller changing the total must set both.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountInWords(String totalAmountInWords) {
        this.totalAmountInWords = totalAmountInWords;
    }
}
