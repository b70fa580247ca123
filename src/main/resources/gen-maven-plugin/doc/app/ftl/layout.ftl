<#-- The frame of every page; root leads from the page back to the site's top folder. -->
<#macro page title root="">
<!DOCTYPE html>
<html>
<head>
<meta charset="${.output_encoding!"UTF-8"}">
<title>${title}</title>
<link rel="stylesheet" href="${root}static/style.css">
</head>
<body>
<nav>
<a href="${root}index.html">Home</a>
<a href="${root}index/class-index.html">Classes</a>
<a href="${root}index/package-index.html">Packages</a>
<a href="${root}index/tag-index.html">Tags</a>
<a href="${root}help-doc.html">Help</a>
</nav>
<h1>${title}</h1>
<#nested>
</body>
</html>
</#macro>
