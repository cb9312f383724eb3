/*
 * Resolves the program's home folder and builds folder paths under it. The no-argument constructor
 * reads the home folder from a properties file in the default home's config folder, and falls back
 * to the default home on any failure. The other constructor takes the home folder directly. The
 * static names are path segments to pass to getCompletePath.
 */
package facade;

import java.io.FileInputStream;
import java.util.Properties;


public class DirectoryStructure 
{
	public static String SYSTEM_NAME = "TableauProver";
	public static final String FS = System.getProperty("file.separator");
	public static String LIB = "lib";
	public static String EXT = "ext";
	public static String GENERATED = "generated";
	
	public static String PROBLEMS = "problems";
	public static String COLLECTED = "collected";
	public static String CREATED = "created";
	public static String DOWNLOADED = "downloaded";
	
	public static String RESULTS = "results";
	public static String PROOFS = "proofs";
	public static String SUMMARIES = "summaries";
	
	public static String CONFIG = "config";
	public static String PROPERTIES_FILE = "DS_properties.txt";
	
  private String homeDir;
  private String defaultHomeDir = System.getProperty("user.home") + FS + SYSTEM_NAME;
  
  public DirectoryStructure(String homeDir)
  {
    this.homeDir = homeDir;
  }
  
  public DirectoryStructure()
  {
  	try
  	{
  		Properties prop = getDefaultProperties();
  		// A readable file without a homeDir key leaves homeDir null rather than using the
  		// fallback, because getProperty returns null instead of throwing.
  		homeDir = prop.getProperty("homeDir");
  	}
  	catch (Exception e) {
  		homeDir = defaultHomeDir;
  	}
  }	
  
  private Properties getDefaultProperties() throws Exception
  {
  	Properties prop = new Properties();
		String completeFilename = System.getProperty("user.home") + FS + SYSTEM_NAME + FS + CONFIG + FS + PROPERTIES_FILE;
    try (FileInputStream fis = new FileInputStream(completeFilename)) {
      prop.load(fis);
    }
    return prop;
  }
  
  public String getHomeDir()
  {
    return homeDir;
  }
  
  public String getCompletePath(String subPath)
  {
    // Every overload ends with a separator so that a file name can be appended; for example, home
    // /h with RESULTS gives /h/results/ where FS is /.
    return homeDir + FS + subPath + FS;
  }
  
  public String getCompletePath(String subPath1, String subPath2)
  {
    return homeDir + FS + subPath1 + FS + subPath2 + FS;
  }
  
  public String getCompletePath(String subPath1, String subPath2, String subPath3)
  {
    return homeDir + FS + subPath1 + FS + subPath2 + FS + subPath3 + FS;
  }
  
  public String getCompletePath(String subPath1, String subPath2, String subPath3, String subPath4)
  {
    return homeDir + FS + subPath1 + FS + subPath2 + FS + subPath3 + FS + subPath4 + FS;
  }
  
}
