/*
 * Holds a single day value as a String, passed through unchanged by its accessors.
 */
package com.lanrelio.yly.repository.network.entity;

public class ServiceDateEntity {
        /**
	     * 日期
	     */
	    public String day;

	    public String getDay() {
			return day;
	    }

	    public void setDay(String day) {
			this.day = day;
		}
}
