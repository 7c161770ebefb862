/*
 * Holds the string keys and literal values used with identification responses: personal, document,
 * driving-licence and contact field names, plus gender values. Classes implementing the interface
 * can use the constants unqualified.
 */
package de.dallavex.identityvideo;

public interface ResponseConstants {
    String NAME = "name";
    String FIRST_NAME = "first_name";
    String SURNAME = "surname";
    String PSEUDONYM = "pseudonym";
    String DATE_OF_BIRTH = "date_of_birth";
    String PLACE_OF_BIRTH = "place_of_birth";
    String DRIVINGLICENSE_NO = "DriverLicenceNo";
    String DRIVINGLICENSE_ISSUEDATE = "DriverLicenceIssueDate";
    String DRIVINGLICENSE_EXPIRYDATE = "DriverLicenceExpireDate";
    String DRIVINGLICENSE_CLASSES = "DriverLicenceClasses";
    String SERIAL_NUMBER = "serial_number";
    String EXPIRY_DATE = "expiry_date";
    String AUTHORITY = "authority";
    String ISSUED_AT = "issued_at";
    String NATIONALITY = "nationality";
    String EMAIL = "email";
    String MOBILE_PHONE = "mobile_phone";
    String ADDRESS = "address";
    String CITY = "city";
    String POSTAL_CODE = "postal_code";
    String COUNTRY = "country";
    String MALE = "m\u00e4nnlich";
    String FEMALE = "weiblich";
    String MALE2 = "male";
    String FEMALE2 = "female";
    String GENDER = "gender";
    String HONORIFIC = "honorific";
    String FILTER_TITLE = "title";
    String FILTER_ADDRESS_TITLE = "address_title";
}
