// Stand-in for the ad SDK's login answer (not to be had): the account state that its server sends back and
// SessionManager reads: the answer's code, the server's switch that stops the service (with its title and
// message), a forced log-out, whether waiting checks go on after it, and when the state expires.
package unnamed;

public class AdConfig2 {
    public int code;
    public boolean stopOperation;
    public boolean needLogout;
    public boolean autoRedirect;
    public Long expireTime;
    public String stopTitle;
    public String stopMessage;
}
