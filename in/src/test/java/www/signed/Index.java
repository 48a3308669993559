package www.signed;

import org.bitbucket.zalmefen.in.feature.SignedCookie;

public class Index extends www.cookie.Index implements SignedCookie {
}
