package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;

/**
 * One disabled person linked to the account, as listed by the business tab. Travels to the file
 * screen as a Serializable extra ("disabledPeopleEntity").
 */
public class DisabledPeopleEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** id the business screens send for this person */
    public String customerId;
    public String customerName;
    /** "1" is shown as male, anything else as female */
    public String customerGender;
    /** avatar URL */
    public String customerImg;
    /** phone number shown on the file screen */
    public String customerNumber;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }
}
