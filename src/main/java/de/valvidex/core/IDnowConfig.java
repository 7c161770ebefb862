package de.valvidex.core;

import de.valvidex.core.network.ApiClientProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one ident: the transaction number (the ident id), the language of the texts and
 * the provider patterns the transaction number is checked against. Made with Builder.
 */
public class IDnowConfig {
    public String transactionNumber;
    public String language;
    public boolean autoIdent;
    public String sessionKey;
    public final List<ApiClientProvider> providers = new ArrayList<>();

    public static final class Builder {
        public static Builder getInstance() {
            return new Builder();
        }

        public IDnowConfig build() {
            return new IDnowConfig();
        }
    }
}
