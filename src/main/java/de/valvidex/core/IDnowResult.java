package de.valvidex.core;

/**
 * The outcome of an ident, handed to the IDnowResultListener: its type and a status code
 * (an error code such as "E150" or a cancellation reason).
 */
public class IDnowResult {
    public enum ResultType {
        FINISHED,
        CANCELLED,
        ERROR
    }

    private final ResultType resultType;
    private final String statusCode;

    public IDnowResult(ResultType resultType, String statusCode) {
        this.resultType = resultType;
        this.statusCode = statusCode == null ? "" : statusCode;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "IDnowResult{" + resultType + ", " + statusCode + '}';
    }
}
