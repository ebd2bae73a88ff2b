// Source exclusion for BOTH kotlinc and javac: copies src/main/java and src/test/java
// into target/staged-src/{main,test}, leaving out every file matched by a line of
// tools/excluded-sources.txt (Ant-style globs relative to the project dir, e.g.
// src/main/java/com/x/Broken.kt or src/main/java/com/x/legacy/**), then makes the
// staged dirs the compile source roots (replacing the original ones), and adds stubs/.
import java.nio.file.*

def base = project.basedir.toPath()
def listFile = base.resolve('tools/excluded-sources.txt')
def patterns = Files.exists(listFile) ? listFile.toFile().readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } : []
def matchers = patterns.collect { FileSystems.default.getPathMatcher('glob:' + it) }
def staged = Paths.get(project.build.directory, 'staged-src')
def excluded = []
[['main', project.build.sourceDirectory, project.compileSourceRoots],
 ['test', project.build.testSourceDirectory, project.testCompileSourceRoots]].each { kind, srcDirName, roots ->
    def src = Paths.get(srcDirName)
    def dst = staged.resolve(kind)
    dst.toFile().deleteDir()
    Files.createDirectories(dst)
    if (Files.isDirectory(src)) {
        Files.walk(src).filter { Files.isRegularFile(it) }.each { f ->
            def rel = base.relativize(f)
            if (matchers.any { it.matches(rel) }) { excluded << rel.toString(); return }
            def t = dst.resolve(src.relativize(f)); Files.createDirectories(t.parent)
            Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES)
        }
    }
    roots.remove(src.toString())
    roots.add(0, dst.toString())
}
// stubs/: stand-ins for outside code, a second main source root (never excluded)
project.addCompileSourceRoot(base.resolve('stubs').toString())
log.info("staged sources; excluded ${excluded.size()} file(s): ${excluded}")
def unmatched = patterns.findAll { p -> !excluded.any { FileSystems.default.getPathMatcher('glob:' + p).matches(Paths.get(it)) } }
if (unmatched) log.warn("excluded-sources.txt patterns matching nothing: ${unmatched}")
