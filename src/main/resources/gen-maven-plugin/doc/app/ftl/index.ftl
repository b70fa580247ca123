<#import "layout.ftl" as l>
<@l.page title="Documentation">
<ul>
<li><a href="index/class-index.html">Class index</a></li>
<li><a href="index/package-index.html">Package index</a></li>
<li><a href="index/tag-index.html">Tag index</a></li>
<li><a href="help-doc.html">How to read this documentation</a></li>
</ul>
</@l.page>
