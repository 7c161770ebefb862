package com.salesforce.android.chat.core.model;

/**
 * Stand-in for the chat SDK's ChatEntityField (minified model.f, as the app calls it): a field of a
 * record the chat finds or creates on the server, filled from one pre-chat value. Built through
 * {@link a}: h = doFind, i = isExactMatch, g = doCreate, f = build(fieldName, userData).
 */
public class f {
    private final String fieldName;
    private final l userData;
    private final boolean doFind;
    private final boolean isExactMatch;
    private final boolean doCreate;

    f(a builder, String fieldName, l userData) {
        this.fieldName = fieldName;
        this.userData = userData;
        this.doFind = builder.doFind;
        this.isExactMatch = builder.isExactMatch;
        this.doCreate = builder.doCreate;
    }

    public static class a {
        private boolean doFind;
        private boolean isExactMatch;
        private boolean doCreate;

        public a h(boolean doFind) {
            this.doFind = doFind;
            return this;
        }

        public a i(boolean isExactMatch) {
            this.isExactMatch = isExactMatch;
            return this;
        }

        public a g(boolean doCreate) {
            this.doCreate = doCreate;
            return this;
        }

        public f f(String fieldName, l userData) {
            return new f(this, fieldName, userData);
        }
    }
}
