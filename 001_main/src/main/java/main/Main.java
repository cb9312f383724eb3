package main;

import converters.XMLConverter;

/**
 *
 * Main class.
 *
 * Please refer to XMLConverter documentation.
 */
public class Main
{
/**
 * main method.
 * @param args[0]: source directory, containing files describing problems in the source format
 * @param args[1]: destination directory for XML files (must already exist)
 * @param args[2]: complete file name of the text file listing the files to convert
 * @param args[3]: .jar file containing classes for the first analyser
 * @param args[4]: .jar file containing classes for the second analyser
*/
    public static void main(String[] args)
    {
        // Exactly five arguments are required, and any other count prints usage and returns
        // without converting anything.
        if (args.length != 5) {
            System.out.println("Usage: java -jar XMLConverter.jar <sourceDir> <destDir> <listOfFiles> <analyser1.jar> <analyser2.jar>");
            System.out.println("" +
                    "<sourceDir> - directory where Joana Ribeiro's files are\n" +
                    " <destDir> - directory where XML files are going to be placed "+
                    "(this directory must already exist)\n" +
                    " <listOfFiles> - complete filename of a text file containing the "+
                    "name of the files that are going to be converted\n" +
                    " <analyser1.jar> - jar file containing the classes containing "+
                    "the first analyser (from Ribeiro to WSAT)\n" +
                    " <analyser2.jar> - jar file containing the classes containing "+
                    "the second analyser (from WSAT to SATSResult-XML)\n");
            return;
        }
        // The two jar paths are paired with fixed lexer and parser class names, so each jar must
        // contain the matching package: the first VellaNex and the second ixvorix, the WSAT analyser.
        XMLConverter xc = new XMLConverter(args[0], args[1], args[2], args[3],
                              "VellaNex.VellaNexLexer",
                              "VellaNex.VellaNexParser",
                              args[4],
                              "ixvorix.ixvorixLexer",
                              "ixvorix.ixvorixParser");
        // The destination directory is not created here and must already exist, as the usage text
        // states.
        xc.createAll();
    }
}
