package unnamed;

import java.net.URI;
import java.util.Locale;

public abstract class UrlUtils {
    /**
     * Starts with a letter, then letters, digits, '+', '.' or '-', then a colon; find() only tests
     * the start.
     */
    public static final CompiledPattern SCHEME_PATTERN = new CompiledPattern("^[a-zA-Z][a-zA-Z0-9+.-]*:");
    /**
     * Needs a dot with non-space text on both sides: "example.com" passes, "intranet" fails.
     */
    public static final CompiledPattern HOST_PATTERN = new CompiledPattern("^[^\\s]+\\.[^\\s]+$");

    public static UrlSecurityLevel getUrlSecurity(String url) {
        // Throws NullPointerException when url is null.
        url.getClass();
        String lowerCase = StringUtils
                .trim(url)
                .toString()
                .toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (lowerCase.length() == 0) {
            return UrlSecurityLevel.NONE;
        } else if (StringUtils.startsWith(lowerCase, "about:", false) || StringUtils.startsWith(lowerCase, "data:text/html", false)) {
            // about: and data:text/html are tested before any network scheme.
            return UrlSecurityLevel.INTERNAL;
        } else if (StringUtils.startsWith(lowerCase, "https://", false) || StringUtils.startsWith(lowerCase, "wss://", false)) {
            return UrlSecurityLevel.SECURE;
        } else if (StringUtils.startsWith(lowerCase, "http://", false) && (getHost(lowerCase).equals("localhost") || getHost(lowerCase).equals("127.0.0.1")) || StringUtils.startsWith(lowerCase, "file://", false) || StringUtils.startsWith(lowerCase, "content://", false)) {
            return UrlSecurityLevel.LOCAL;
        } else if (StringUtils.startsWith(lowerCase, "http://", false) || StringUtils.startsWith(lowerCase, "ws://", false)) {
            return UrlSecurityLevel.INSECURE;
        } else {
            return UrlSecurityLevel.NONE;
        }
    }

    public static String getHost(String url) {
        url.getClass();
        try {
            String host = new URI(url).getHost();
            if (host == null) {
                host = "";
            }
            return host;
        } catch (Throwable unused) {
            return "";
        }
    }

    public static boolean isOnion(String url) {
        url.getClass();
        String host = getHost(StringUtils.trim(url).toString());
        if (host.equalsIgnoreCase("onion")) {
            return true;
        }
        String lowerCase = host.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase.endsWith(".onion");
    }

    /**
     * The second argument is never read.
     */
    public static SanitizedUrl toSafeUrl(String url, String ignored) {
        int portIsNumeric;
        url.getClass();
        String trimmed = StringUtils.trim(url).toString();
        if (trimmed.length() == 0) {
            return EmptyUrl.INSTANCE;
        }
        if (SCHEME_PATTERN.pattern.matcher(trimmed).find()) {
            String lowerCase = StringUtils.substringBefore(trimmed, ':').toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // Each hash case is confirmed with equals. Other schemes, including "localhost:8080",
            // which the pattern also matches, fall to the bare-host checks below.
            switch (lowerCase.hashCode()) {
                case 3213448:
                    if (lowerCase.equals("http")) {
                        return new TrustedUrl(trimmed);
                    }
                    break;
                case 92611469:
                    if (lowerCase.equals("about")) {
                        return new TrustedUrl(trimmed);
                    }
                    break;
                case 99617003:
                    if (lowerCase.equals("https")) {
                        return new TrustedUrl(trimmed);
                    }
                    break;
                default:
                    break;
            }
        }
        // Text with a space is never read as a bare host.
        if (!StringUtils.contains(trimmed, ' ')) {
            // Cuts at the first '/', '?' and '#', e.g. "example.com:8080/a?b" gives host
            // "example.com" and port "8080".
            String hostPort = StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringBefore(trimmed, '/'), '?'), '#');
            String host = StringUtils.substringBefore(hostPort, ':');
            String port = StringUtils.substringAfter(hostPort, ':', "");
            // A colon needs a non-empty all-digit port: "example.com:" and "example.com:80a"
            // become UnknownUrl.
            if (StringUtils.contains(hostPort, ':')) {
                if (port.length() <= 0) {
                    return new UnknownUrl(trimmed);
                }
                int index = 0;
                while (true) {
                    portIsNumeric = 1;
                    if (index >= port.length()) {
                        break;
                    } else if (!Character.isDigit(port.charAt(index))) {
                        portIsNumeric = 0;
                        break;
                    } else {
                        index++;
                    }
                }
                if (portIsNumeric == 0) {
                    return new UnknownUrl(trimmed);
                }
            }
            // "localhost" is the only dotless host accepted.
            if (!HOST_PATTERN.pattern.matcher(host).matches()) {
                if (!host.equals("localhost")) {
                    return new UnknownUrl(trimmed);
                }
            }
            return new TrustedUrl("https://" + trimmed);
        }
        return new UnknownUrl(trimmed);
    }

    /** url as a list row shows it: without "http://" / "https://" and a trailing "/". */
    public static String displayUrl(String url) {
        String shown = url == null ? "" : url;
        if (shown.startsWith("https://")) {
            shown = shown.substring(8);
        } else if (shown.startsWith("http://")) {
            shown = shown.substring(7);
        }
        return shown.endsWith("/") ? shown.substring(0, shown.length() - 1) : shown;
    }
}
