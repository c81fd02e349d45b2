/*
 * Holds one enterprise authentication record as public String fields with no logic, so callers
 * read and write them directly. Every value, including state and amounts, stays text, and several
 * come in pairs such as bankAccount and bankAccountStr.
 */
package com.quarolin.agent.tabfour.wallet.model;

//企业认证
public class EnterpriseAuthBean {

    public String companyName;

    public String socialCreditCode;

    public String registeredAddress;

    public String openBankName;

    public String bankAccount;

    public String bankAccountStr;

    public String fee;

    public String invoiceAmt;

    public String phone;

    public String phoneStr;

    public String legalPersonName;

    public String legalCardNo;

    public String legalCardNoStr;

    public String createTime;

    public String state;

    public String stateName;

    public String failReason;

    public String auditTime;

    public String licensePic;

    public String legalCardFrontPic;

    public String legalCardBackPic;

    public String openAccountPic;

    public String id;

    public String userId;

}
