// Part of the stand-in backend (stubs/server, see Backend.java): accounts, tokens and SMS codes.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** The state every domain shares: accounts with their tokens, and the SMS codes sent. */
public final class Store {
    private final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(1000);
    public final List<Account> accounts = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();

    void reset() {
        accounts.clear();
        smsCodes.clear();
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public static final class Account {
        public String id;
        public String corpId;
        public String corpName;
        public String mobile;
        public String password;
        public String token;
        public int corpStatus = 1;
        public String inviteCode;
        public String unionId;
        public boolean destroyed;
        /** Anything else a domain keeps per account (settings, unread counts...). */
        public final Map<String, Object> extra = new LinkedHashMap<>();
    }

    public synchronized Account register(String mobile, String password, String corpName) {
        Account a = new Account();
        a.id = nextId();
        a.corpId = nextId();
        a.mobile = mobile;
        a.password = password;
        a.corpName = corpName == null ? "企业" + mobile.substring(Math.max(0, mobile.length() - 4)) : corpName;
        a.inviteCode = Long.toString(Long.parseLong(a.corpId) * 7919, 36).toUpperCase();
        accounts.add(a);
        return a;
    }

    public synchronized Account byMobile(String mobile) {
        for (Account a : accounts) if (!a.destroyed && a.mobile.equals(mobile)) return a;
        return null;
    }

    public synchronized Account byCorpId(String corpId) {
        for (Account a : accounts) if (a.corpId.equals(corpId)) return a;
        return null;
    }

    public synchronized Account byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts) if (!a.destroyed && token.equals(a.token)) return a;
        return null;
    }

    /** Signs the account in: a new token, the old one no longer valid. */
    public synchronized String issueToken(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        return a.token;
    }

    /** The SMS gateway is an outside service: the code is printed and kept for the test to read. */
    public synchronized String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True once for the code last sent to this mobile; a used or wrong code is refused. */
    public synchronized boolean checkSms(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }
}
