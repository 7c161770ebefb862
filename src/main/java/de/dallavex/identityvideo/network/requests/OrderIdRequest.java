/*
 * Gson request body for creating an order, with every field preset and no setters, so a new
 * instance always serializes the same values. Each @Expose field is written under its
 * @SerializedName key. The nested IdentData and Address objects are always present rather than
 * null, so the JSON always contains both sub-objects. The keys are case-sensitive and follow no
 * single style ("Ref", "getVideoHashes", "lang"), so they must be kept exactly as written.
 */
package de.dallavex.identityvideo.network.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class OrderIdRequest {

    @Expose
    @SerializedName("Ref")
    private String ref = "TestOrder";
    @Expose
    @SerializedName("Product")
    private Integer product = 12;
    // This key starts with a lowercase letter, unlike its neighbours, and is sent as JSON true.
    @Expose
    @SerializedName("getVideoHashes")
    private Boolean getVideoHashes = true;
    @Expose
    @SerializedName("Add")
    private Integer add = 0;
    @Expose
    @SerializedName("TimeSlot")
    private Integer timeSlot = 0;
    @Expose
    @SerializedName("lang")
    private String lang = "de";
    @Expose
    @SerializedName("Email")
    private String email = "test.user@mail.example";
    @Expose
    @SerializedName("Mobile")
    private String mobile = "";
    // Serialized as a JSON array of two strings.
    @Expose
    @SerializedName("LegitimationDocument")
    private String[] legitimationDocument = {"ID-Card 1", "Passport 2"};
    // Both nested objects are created with the outer one, so their defaults are always sent.
    @Expose
    @SerializedName("Address")
    private Address address = new Address();
    @Expose
    @SerializedName("IdentData")
    private IdentData identData = new IdentData();

    // Holds personal data, including gender and a birthdate as a "yyyy-MM-dd" string, alongside
    // address fields that repeat those in Address.
    private static class IdentData {
        @Expose
        @SerializedName("Gender")
        private String gender = "male";
        @Expose
        @SerializedName("Firstname")
        private String firstname = "Max";
        @Expose
        @SerializedName("Surname")
        private String surname = "Mustermann";
        @Expose
        @SerializedName("Street")
        private String street = "Hauptstr. 12";
        @Expose
        @SerializedName("ZipCode")
        private String zipCode = "43000";
        @Expose
        @SerializedName("City")
        private String city = "Munterstadt";
        /**
         * Uppercase "DE" here, while Address sends lowercase "de". Each value is sent exactly as
         * written.
         */
        @Expose
        @SerializedName("Country")
        private String country = "DE";
        @Expose
        @SerializedName("Birthdate")
        private String birthdate = "1995-07-15";

    }
    // Has the same name and address keys as IdentData, minus gender and birthdate.
    private static class Address {
        @Expose
        @SerializedName("Firstname")
        private String firstname = "Max";
        @Expose
        @SerializedName("Surname")
        private String surname = "Mustermann";
        @Expose
        @SerializedName("Street")
        private String street = "Hauptstr. 12";
        @Expose
        @SerializedName("ZipCode")
        private String zipCode = "43000";
        @Expose
        @SerializedName("City")
        private String city = "Munterstadt";
        @Expose
        @SerializedName("Country")
        private String country = "de";
    }
}
