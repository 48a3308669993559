package www.mysigned;

import org.bitbucket.zalmefen.in.my.mind.feature.SignedCookie;

public class Index extends www.mycookie.Index implements SignedCookie {
}
