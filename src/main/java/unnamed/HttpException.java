package unnamed;

import java.io.IOException;

/** An HTTP response with an error status. */
public final class HttpException extends IOException {
    public final int responseCode;

    public HttpException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
