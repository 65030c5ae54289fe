// Stand-in for PayU's AuthorizationDetails (PayU SDK not served): the kind, link and continue URL of a payment to authorize.
package com.payu.android.front.sdk.payment_library_core_android.events;

public class AuthorizationDetails {

    private final PaymentAuthorization authorizationType;
    private final String continueUrl;
    private final String link;

    private AuthorizationDetails(Builder builder) {
        this.authorizationType = builder.authorizationType;
        this.continueUrl = builder.continueUrl;
        this.link = builder.link;
    }

    public String getLink() {
        return link;
    }

    public static class Builder {
        private PaymentAuthorization authorizationType;
        private String continueUrl;
        private String link;

        public Builder withAuthorizationType(PaymentAuthorization authorizationType) {
            this.authorizationType = authorizationType;
            return this;
        }

        public Builder withContinueUrl(String continueUrl) {
            this.continueUrl = continueUrl;
            return this;
        }

        public Builder withLink(String link) {
            this.link = link;
            return this;
        }

        public AuthorizationDetails build() {
            return new AuthorizationDetails(this);
        }
    }
}
