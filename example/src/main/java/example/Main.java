package example;

import org.bitbucket.zalmefen.in.my.mind.server.ServerBuilder;

/**
 * Serves the handlers under www: /hello?name=you and /count.
 */
public class Main {
  public static void main(String[] args) {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    ServerBuilder.use(port).start(() -> System.out.println("Listening on port " + port));
  }
}
