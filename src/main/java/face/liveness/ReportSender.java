/*
 * Sends one report string off the calling thread: it restores the tracking token through
 * NativeConfig, then starts a new thread that sends and executes a ReportClient, discarding any
 * exception.
 */
package face.liveness;

class ReportSender
{
  private ReportSender() {}
  
  static void report(String paramString)
  {
    new ReportSender().prepareAndSend(paramString);
  }
  
  private void sendInBackground(final String paramString)
  {
    new Thread()
    {
      @Override
      public void run()
      {
        try
        {
          ReportClient localReportClient = new ReportClient();
          localReportClient.send(paramString);
          localReportClient.execute();
        }
        catch (Exception localException) {}
        super.run();
      }
    }.start();
  }
  
  void prepareAndSend(String paramString)
  {
    NativeConfig.restoreTrackingToken();
    sendInBackground(paramString);
  }
}
