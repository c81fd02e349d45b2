/*
 * Request body for enterprise certification, holding the company, bank, legal-person and
 * uploaded-picture fields as public strings.
 */
package com.quarolin.agent.common.model;

//企业认证提交
public class BodyAddEnterPrise {

    public String companyName;

    public String socialCreditCode;

    public String registeredAddress;

    public String openBankName;

    public String bankAccount;

    public String phone;

    public String legalPersonName;

    public String legalCardNo;

    public String licensePic;

    public String legalCardFrontPic;

    public String legalCardBackPic;

    public String openAccountPic;

}
