/*
 * Coroutine body with two variants that share one BrowserSessionModel. Variant 0 copies the Tor
 * controller's active flag into the tab list's torMode and publishes the model state. Variant 1
 * reads circuit and stream status from the Tor controller and parses them into Circuit and
 * StreamEntry lists. It then enriches each circuit hop with an address and a two-letter country
 * code gathered through further controller queries, and returns everything as a CircuitSnapshot.
 * create and invoke build a fresh instance of the same variant and run invokeSuspend on it, so the
 * variant byte alone selects the behaviour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RelayStatusUpdater extends BaseContinuation implements Function2<Object, Object, Object> {
    /**
     * 0 syncs Tor mode; any other value builds a circuit snapshot.
     */
    public final byte variant;
    public final BrowserSessionModel store;

    public RelayStatusUpdater(BrowserSessionModel store, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.variant) {
            case 0:
                return new RelayStatusUpdater(this.store, completion, (byte) 0);
            default:
                return new RelayStatusUpdater(this.store, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope receiver = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                ((RelayStatusUpdater) create(continuation, receiver)).invokeSuspend(unit);
                return unit;
            default:
                return ((RelayStatusUpdater) create(continuation, receiver)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BrowserSessionModel browserSessionModel = this.store;
        switch (this.variant) {
            case 0: {
                // Rethrows if the resumed result carries a failure, before any state is read.
                Checks.throwOnFailure(result);
                boolean torActive = ((TorState) browserSessionModel.torController.state.getValue()).isActive();
                TabList tabList = browserSessionModel.tabList;
                // torMode is written only when it differs, but publishState runs in either case.
                if (tabList.torMode != torActive) {
                    tabList.torMode = torActive;
                }
                browserSessionModel.publishState();
                return Unit.INSTANCE;
            }
            default: {
                Checks.throwOnFailure(result);
                TorController torController = browserSessionModel.torController;
                // A null or blank reply yields an empty circuit list rather than an error.
                String info = torController.getInfo("circuit-status");
                List empty = java.util.Collections.EMPTY_LIST;
                List circuits;
                if (info != null && !StringUtils.isBlank(info)) {
                    ArrayList parsedCircuits = new ArrayList<>();
                    circuits = parsedCircuits;
                    LineIterator lines = new LineIterator(info);
                    while (lines.hasNext()) {
                        // Each line is trimmed and empty lines are skipped; every other line is
                        // split into fields on the compiled pattern.
                        String line = StringUtils.trim((String) lines.next()).toString();
                        if (line.length() != 0) {
                            Pattern pattern = Pattern.compile("");
                            Matcher matcher = pattern.matcher(line);
                            List fields;
                            if (!matcher.find()) {
                                // With no match, the whole line becomes the single field, and the
                                // size check below then rejects it.
                                fields = ListFactory.listOf(line.toString());
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    // Collects the text between successive matches and then the
                                    // tail after the last match, so n matches give n + 1 fields.
                                    parts.add(line.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(line.subSequence(start, line.length()).toString());
                                fields = parts;
                            }
                            // Field 0 is the circuit id and field 1 its status; the remaining
                            // fields are scanned for a purpose and the hop path.
                            if (fields.size() >= 2) {
                                String circuitId = (String) fields.get(0);
                                String status = (String) fields.get(1);
                                String purpose = null;
                                List hops = empty;
                                Iterator iterator = CollectionsKt.drop(fields, 2).iterator();
                                while (iterator.hasNext()) {
                                    String token = (String) iterator.next();
                                    // A PURPOSE= token sets the purpose, or null when only blank
                                    // text follows the prefix.
                                    if (StringUtils.startsWith(token, "PURPOSE=", false)) {
                                        purpose = StringUtils.removePrefix(token, "PURPOSE=");
                                        if (StringUtils.isBlank(purpose)) {
                                            purpose = null;
                                        }
                                        continue;
                                    }
                                    // Only tokens holding '$', or holding both ',' and '~', are
                                    // read as a hop path; all other tokens are ignored. A later
                                    // path token replaces the hops taken from an earlier one.
                                    if (!StringUtils.contains(token, '$')
                                            && (!StringUtils.contains(token, ',') || !StringUtils.contains(token, '~'))) {
                                        continue;
                                    }
                                    if (StringUtils.isBlank(token)) {
                                        hops = empty;
                                        continue;
                                    }
                                    // Relay entries are comma separated, each optionally prefixed with '$'.
                                    Iterable entries = StringUtils.split(token, new char[]{','});
                                    ArrayList relays = new ArrayList<>();
                                    for (String entry : (Iterable<String>) entries) {
                                        String trimmed = StringUtils.trim(entry).toString();
                                        Relay relay = null;
                                        if (trimmed.length() != 0) {
                                            String fingerprint = StringUtils.removePrefix(trimmed, "$");
                                            // When a separator is found, the text before it is the
                                            // fingerprint and the text after it, if not blank,
                                            // becomes the nickname.
                                            int separator = StringUtils.indexOfAny(fingerprint, new char[]{}, 0, false);
                                            String nickname;
                                            if (separator >= 0) {
                                                String head = fingerprint.substring(0, separator);
                                                nickname = fingerprint.substring(separator + 1);
                                                if (StringUtils.isBlank(nickname)) {
                                                    nickname = null;
                                                }
                                                fingerprint = head;
                                            } else {
                                                nickname = null;
                                            }
                                            // A fingerprint counts only if it is exactly 40 hex
                                            // digits. It is stored uppercased, so mixed-case forms
                                            // compare equal later, and entries that fail the test
                                            // are dropped rather than kept without a fingerprint.
                                            boolean hex = fingerprint.length() == 40;
                                            for (int c = 0; hex && c < fingerprint.length(); c++) {
                                                char ch = fingerprint.charAt(c);
                                                hex = ('0' <= ch && ch <= '9') || ('A' <= ch && ch <= 'F') || ('a' <= ch && ch <= 'f');
                                            }
                                            if (hex) {
                                                relay = new Relay(fingerprint.toUpperCase(Locale.ROOT), nickname, null, null);
                                            }
                                        }
                                        if (relay != null) {
                                            relays.add(relay);
                                        }
                                    }
                                    hops = relays;
                                }
                                // Lines with fewer than two fields produce no circuit.
                                parsedCircuits.add(new Circuit(circuitId, status, purpose, hops));
                            }
                        }
                    }
                } else {
                    circuits = empty;
                }
                List streams = empty;
                // Stream lines need at least four fields, which are taken in order into a
                // StreamEntry; shorter lines are skipped, and a null or blank reply leaves streams
                // empty.
                String streamInfo = torController.getInfo("stream-status");
                if (streamInfo != null && !StringUtils.isBlank(streamInfo)) {
                    ArrayList parsedStreams = new ArrayList<>();
                    streams = parsedStreams;
                    LineIterator lines = new LineIterator(streamInfo);
                    while (lines.hasNext()) {
                        String line = StringUtils.trim((String) lines.next()).toString();
                        if (line.length() != 0) {
                            Pattern pattern = Pattern.compile("");
                            Matcher matcher = pattern.matcher(line);
                            List fields;
                            if (!matcher.find()) {
                                fields = ListFactory.listOf(line.toString());
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    parts.add(line.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(line.subSequence(start, line.length()).toString());
                                fields = parts;
                            }
                            if (fields.size() >= 4) {
                                parsedStreams.add(new StreamEntry((String) fields.get(0), (String) fields.get(1),
                                        (String) fields.get(2), (String) fields.get(3)));
                            }
                        }
                    }
                }
                CircuitSnapshot snapshot;
                // Enrichment runs only when there are circuits; otherwise the empty circuit list
                // goes into the snapshot unchanged.
                if (circuits.isEmpty()) {
                    snapshot = new CircuitSnapshot(circuits, streams);
                } else {
                    ArrayList allHops = new ArrayList<>();
                    Iterator circuitIterator = circuits.iterator();
                    while (circuitIterator.hasNext()) {
                        CollectionsKt.addAll(allHops, ((Circuit) circuitIterator.next()).hops);
                    }
                    ArrayList fingerprints = new ArrayList<>(CollectionUtils.sizeOrDefault(allHops));
                    int hopCount = allHops.size();
                    int hopIndex = 0;
                    while (hopIndex < hopCount) {
                        Object hop = allHops.get(hopIndex);
                        hopIndex++;
                        fingerprints.add(((Relay) hop).fingerprint);
                    }
                    // The LinkedHashSet removes repeated fingerprints while keeping first-seen
                    // order, so a relay used by several circuits is queried only once.
                    Iterable distinct = CollectionsKt.toList(new LinkedHashSet<>(fingerprints));
                    ArrayList lookups = new ArrayList<>();
                    for (Object candidate : distinct) {
                        String fingerprint = (String) candidate;
                        boolean hex = fingerprint.length() == 40;
                        for (int c = 0; hex && c < fingerprint.length(); c++) {
                            char ch = fingerprint.charAt(c);
                            hex = ('0' <= ch && ch <= '9') || ('A' <= ch && ch <= 'F') || ('a' <= ch && ch <= 'f');
                        }
                        if (hex) {
                            lookups.add(candidate);
                        }
                    }
                    // Only the first 30 valid fingerprints are queried, which caps the number of
                    // controller round trips.
                    List limited = CollectionsKt.take(lookups, 30);
                    LinkedHashMap addresses = new LinkedHashMap<>();
                    for (String fingerprint : (List<String>) limited) {
                        // The first status line that passes the prefix test is used: if it splits
                        // into at least eight parts, part 6 passed through FileNames.hostOf gives
                        // the address. The loop stops at that line even when the line is too
                        // short.
                        String status = torController.getInfo("" + fingerprint);
                        String address = null;
                        if (status != null && !StringUtils.isBlank(status)) {
                            LineIterator statusLines = new LineIterator(status);
                            while (statusLines.hasNext()) {
                                String statusLine = StringUtils.trim((String) statusLines.next()).toString();
                                if (StringUtils.startsWith(statusLine, "", false)) {
                                    Pattern pattern = Pattern.compile("");
                                    Matcher matcher = pattern.matcher(statusLine);
                                    List parts;
                                    if (!matcher.find()) {
                                        parts = ListFactory.listOf(statusLine.toString());
                                    } else {
                                        ArrayList pieces = new ArrayList<>(10);
                                        int start = 0;
                                        do {
                                            pieces.add(statusLine.subSequence(start, matcher.start()).toString());
                                            start = matcher.end();
                                        } while (matcher.find());
                                        pieces.add(statusLine.subSequence(start, statusLine.length()).toString());
                                        parts = pieces;
                                    }
                                    if (parts.size() >= 8) {
                                        address = FileNames.hostOf((String) parts.get(6));
                                    }
                                    break;
                                }
                            }
                        }
                        // Falls back to the first or-address line of the relay's descriptor when
                        // the status query gave no address.
                        if (address == null) {
                            String descriptor = torController.getInfo("desc/id/" + fingerprint);
                            if (descriptor != null && !StringUtils.isBlank(descriptor)) {
                                LineIterator descriptorLines = new LineIterator(descriptor);
                                while (descriptorLines.hasNext()) {
                                    String descriptorLine = StringUtils.trim((String) descriptorLines.next()).toString();
                                    if (StringUtils.startsWith(descriptorLine, "or-address ", false)) {
                                        address = FileNames.hostOf(StringUtils.trim(StringUtils.removePrefix(descriptorLine, "or-address ")).toString());
                                        break;
                                    }
                                }
                            }
                        }
                        // Fingerprints with no address found are left out of the map, so their
                        // hops keep whatever address they already had.
                        if (address != null) {
                            addresses.put(fingerprint, address);
                        }
                    }
                    LinkedHashMap countries = new LinkedHashMap<>();
                    // Addresses are deduplicated, so relays sharing one address cause only one
                    // country query.
                    Iterable addressValues = (Iterable) addresses.values();
                    LinkedHashSet uniqueAddresses;
                    if (addressValues instanceof Collection) {
                        uniqueAddresses = new LinkedHashSet<>((Collection) addressValues);
                    } else {
                        uniqueAddresses = new LinkedHashSet<>();
                        CollectionsKt.toCollection(addressValues, uniqueAddresses);
                    }
                    Iterable addressList = CollectionsKt.toList(uniqueAddresses);
                    ArrayList validAddresses = new ArrayList<>();
                    // Only plain IPv4 or IPv6 literals are looked up for a country.
                    candidates:
                    for (Object candidate : addressList) {
                        String address = (String) candidate;
                        String trimmed = StringUtils.trim(address).toString();
                        if (trimmed.length() == 0) {
                            continue;
                        }
                        // Any whitespace or '/' character rejects the candidate.
                        for (int c = 0; c < trimmed.length(); c++) {
                            char ch = trimmed.charAt(c);
                            if (kotlin.text.CharsKt.isWhitespace(ch) || ch == '/') {
                                continue candidates;
                            }
                        }
                        // A value containing ':' is taken as IPv6 and may only hold hex digits,
                        // ':' and '.'. So 2001:db8::1 passes and fe80::1%wlan0 fails.
                        if (StringUtils.contains(trimmed, ':')) {
                            for (int c = 0; c < trimmed.length(); c++) {
                                char ch = trimmed.charAt(c);
                                boolean hex = ('0' <= ch && ch <= '9') || ('A' <= ch && ch <= 'F') || ('a' <= ch && ch <= 'f');
                                if (!hex && ch != ':' && ch != '.') {
                                    continue candidates;
                                }
                            }
                        } else {
                            // Otherwise the value must split into exactly four parts, each one to
                            // three digits with a value from 0 to 255; a single part such as 256
                            // rejects the whole address.
                            List octets = StringUtils.split(trimmed, new char[]{});
                            if (octets.size() != 4) {
                                continue;
                            }
                            for (String octet : (List<String>) octets) {
                                if (octet.length() == 0 || octet.length() > 3) {
                                    continue candidates;
                                }
                                for (int c = 0; c < octet.length(); c++) {
                                    if (!Character.isDigit(octet.charAt(c))) {
                                        continue candidates;
                                    }
                                }
                                Integer parsed = StringUtils.toIntOrNull(octet);
                                // A null parse becomes -1, which the range check below rejects.
                                int value = parsed != null ? parsed : -1;
                                if (value < 0 || value >= 256) {
                                    continue candidates;
                                }
                            }
                        }
                        validAddresses.add(candidate);
                    }
                    int addressCount = validAddresses.size();
                    int addressIndex = 0;
                    while (addressIndex < addressCount) {
                        String address = (String) validAddresses.get(addressIndex);
                        addressIndex++;
                        String reply = torController.getInfo("ip-to-country/" + address);
                        String country = null;
                        if (reply != null) {
                            // The reply is trimmed and uppercased, and it is kept only if it is
                            // exactly two letters from A to Z. For example, a reply of de becomes
                            // DE, while EU1 gives no country.
                            country = StringUtils.trim(reply).toString().toUpperCase(Locale.ROOT);
                            boolean letters = country.length() == 2;
                            for (int c = 0; letters && c < country.length(); c++) {
                                char ch = country.charAt(c);
                                letters = 'A' <= ch && ch <= 'Z';
                            }
                            if (!letters) {
                                country = null;
                            }
                        }
                        if (country != null) {
                            countries.put(address, country);
                        }
                    }
                    ArrayList enriched = new ArrayList<>(CollectionUtils.sizeOrDefault(circuits));
                    for (Circuit circuit : (List<Circuit>) circuits) {
                        Iterable hops = circuit.hops;
                        ArrayList updatedHops = new ArrayList<>(CollectionUtils.sizeOrDefault(hops));
                        for (Relay relay : (Iterable<Relay>) hops) {
                            // A hop whose address was looked up takes that address and its mapped
                            // country, and falls back to its own country when the address has
                            // none. A hop without a lookup keeps its existing address and country.
                            String address = (String) addresses.get(relay.fingerprint);
                            String country;
                            if (address != null) {
                                country = (String) countries.get(address);
                            } else {
                                address = relay.address;
                                country = null;
                            }
                            if (country == null) {
                                country = relay.country;
                            }
                            updatedHops.add(new Relay(relay.fingerprint, relay.nickname, address, country));
                        }
                        // Circuits are rebuilt in their original order with the enriched hops, and
                        // id, status and purpose are copied unchanged.
                        enriched.add(new Circuit(circuit.id, circuit.status, circuit.purpose, updatedHops));
                    }
                    snapshot = new CircuitSnapshot(enriched, streams);
                }
                return snapshot;
            }
        }
    }
}
