/*
 * Holds the file path and log string of one upload queued by DetectionLog.submitUpload.
 */
package face.liveness;

 class UploadTask {
	 String directory;
	 String name;

	public UploadTask(String dir, String f) {
		directory = dir;
		name = f;
	}
}
